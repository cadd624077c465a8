/*
 * Resolves a host name with InetAddress.getAllByName and returns the addresses as a list. Method b
 * instead builds a DnsLookupTask from xq3.l, ce1.b and the request.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements rk0 {
   @Override
   public final List a(String host) {
      try {
         // A null host throws NullPointerException here, outside the inner try, so it is not
         // turned into UnknownHostException.
         host.getClass();
         io2 platform = io2.a;
         io2.a.getClass();

         try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            addresses.getClass();
            return ArrayUtils.listOfArray(addresses);
         } catch (NullPointerException cause) {
            Throwable failure = new UnknownHostException("Broken system behaviour for dns lookup of " + host);
            failure.initCause(cause);
            throw failure;
         }
      } catch (Throwable thrown) {
         // Rethrows any failure unchanged, including the checked UnknownHostException.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final DnsLookupTask b(qk0 request) {
      io2 platform = io2.a;
      io2.a.getClass();
      ce1 dispatcher = ce1.b;
      return new DnsLookupTask(xq3.l, dispatcher, request);
   }

   @Override
   public final String toString() {
      return "Dns.SYSTEM";
   }

   // Lets checked exceptions pass through a method that does not declare them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
