/*
 * Four named redirect states, with no fields or behaviour beyond their declared order.
 */
package unnamed;

public enum RedirectState {
   None,
   Cancelled,
   Redirected,
   RedirectCancelled;
}
