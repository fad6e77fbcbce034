/*
 * Static helpers for Java callers: several names that build a scope on a given context, several
 * that return a lifecycle owner's scope, a bare Job, a Room query call and two argument checks.
 * Each helper is one library call or one check, with no state shared between them.
 */
package app.work

import android.database.Cursor
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics

/**
 * The scope helpers the recovered Java calls under several names: a scope over a dispatcher
 * (kotlinx CoroutineScope(context)), the lifecycle scope of an activity or fragment, Room's query call
 * and the null checks the Kotlin compiler would have put in.
 */
object CoroutineScopes {

    /**
     * These five build a new scope on the context; kotlinx adds a Job when the context has none,
     * so cancelling the returned scope cancels only what was launched in it.
     */
    @JvmStatic fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun forDispatcher(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun getScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * These names all return the owner's lifecycleScope, the same scope on every call, which is
     * cancelled when the lifecycle is destroyed.
     */
    @JvmStatic fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
    @JvmStatic fun getScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
    @JvmStatic fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
    /**
     * Same scope, returned with its own type so callers can use LifecycleCoroutineScope members.
     */
    @JvmStatic fun getLifecycleScope(owner: LifecycleOwner): androidx.lifecycle.LifecycleCoroutineScope = owner.lifecycleScope
    @JvmStatic fun lifecycleScopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
    @JvmStatic fun forFragment(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
    @JvmStatic fun fragmentScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
    @JvmStatic fun scopeFor(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    /**
     * A new active Job with no parent.
     */
    @JvmStatic fun createJob(): Job = Job()

    @JvmStatic fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor =
        roomQuery(database, query, false, null)

    /**
     * Throws NullPointerException when value is null; otherwise returns with no effect.
     */
    @JvmStatic fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

    @JvmStatic fun checkNonNegative(value: Int, name: String): Int {
        // Zero passes; for example -1 with name "count" throws "count cannot be negative but was:
        // -1".
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }
}
