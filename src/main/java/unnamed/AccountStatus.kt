package unnamed

/** A notice the account screens show besides the account itself (BrokenText: the core could not open). */
interface AccountStatus

/** The signed-in session's notice; sign-out clears it. */
class SessionStatus : AccountStatus

/** A sign-in that is waiting for its second step. */
class PendingSignIn
