/*
 * Ignores the source and options and returns a new ExtractorImpl on every call.
 */
package unnamed;

public final class DefaultExtractorFactory implements ExtractorProvider {
   @Override
   public final CloseableHolder create(MediaSourceInfo source, ExtractorOptions options) {
      return new ExtractorImpl();
   }
}
