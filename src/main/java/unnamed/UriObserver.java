/*
 * Calls owner.c for every change notification, whatever selfChange says. The resolver and uri are
 * only stored; this class never registers itself.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriObserver extends ContentObserver {
   public final pi owner;
   public final ContentResolver resolver;
   public final Uri uri;

   public UriObserver(pi owner, Handler handler, ContentResolver resolver, Uri uri) {
      super(handler);
      this.owner = owner;
      this.resolver = resolver;
      this.uri = uri;
   }

   @Override
   public final void onChange(boolean selfChange) {
      this.owner.c();
   }
}
