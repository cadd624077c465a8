package unnamed

import app.belsalor.core.Account
import app.belsalor.core.CoreEvent
import app.belsalor.core.CoreException
import app.belsalor.core.CoreInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class AccountManager (
    @JvmField val core: CoreInterface,
    @JvmField val scope: Flow<TimedEvent>,
    scope0: CoroutineScope,
    initial: AccountStatus?
) {
    /**
     * Read synchronously at construction; any failure starts as null until a refresh succeeds.
     */
    private val accountState = MutableStateFlow<Account?>(runCatching { core.account() }.getOrNull())
    val account: StateFlow<Account?> = accountState.asStateFlow()

    private val statusState = MutableStateFlow<AccountStatus?>(initial)
    val status: StateFlow<AccountStatus?> = statusState.asStateFlow()

    private val pendingState = MutableStateFlow<PendingSignIn?>(null)
    val pending: StateFlow<PendingSignIn?> = pendingState.asStateFlow()

    init {
        // UNDISPATCHED runs the refresh inside the constructor until its first suspension.
        scope0.launch(start = CoroutineStart.UNDISPATCHED) {
            refreshAccount()
        }
        // The core tells of each change to the account (a refine used up, caption time spent ...).
        scope0.launch { scope.collect { (it.event as? CoreEvent.AccountChanged)?.let { changed -> accountState.value = changed.account } } }
    }

    /** Sign out and return to the signed-out state. */
    suspend fun signOut () {
        try {
            core.signOut()
        } catch (e: CoreException.Invalid) {
            throw e
        } catch (e: Exception) {
            // Any other failure still ends in the signed-out state.
        }
        accountState.value = null
        // Only a SessionStatus is cleared; other statuses survive sign-out.
        if (status.value is SessionStatus) statusState.value = null
    }

    /** Delete an account and clear the signed-in state. */
    suspend fun deleteAccount (name: String) {
        core.deleteAccount(name)
        accountState.value = null
    }

    /** Re-check the signed-in account and update state to match. Never throws. */
    suspend fun refreshAccount () {
        // A failure keeps the previous account; a successful null result clears it.
        runCatching { core.refreshAccount() }.onSuccess { accountState.value = it }
    }

    /** Finish a sign-in: set the account, clear any pending sign-in and return the account. */
    suspend fun signIn (block: suspend (CoreInterface) -> Account): Account {
        // If the block throws, the account and pending sign-in stay as they were.
        val account = block(core)
        accountState.value = account
        pendingState.value = null
        return account
    }
}
