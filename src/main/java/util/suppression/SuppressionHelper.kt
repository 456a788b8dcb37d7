/*
 * Offers overridable hooks for a random source and for attaching a suppressed exception to a
 * cause. The Throwable methods are looked up once by reflection when ThrowableMethods initializes.
 * addSuppressed does nothing when that lookup found no match.
 */
package util.suppression

import java.lang.reflect.Method

import kotlin.random.Random

open class SuppressionHelper {

    open fun createSink(): Random = Random.Default

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = ThrowableMethods.addSuppressedMethod
        if (addSuppressedMethod != null) {
            addSuppressedMethod.invoke(cause, exception)
        }
    }

    object ThrowableMethods {
        // Resolved reflectively; null when the runtime's Throwable lacks the method.
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            val throwableMethods: Array<Method> = Throwable::class.java.methods
            // Requires exactly one parameter of type Throwable, so overloads with any other
            // signature are not picked.
            addSuppressedMethod = throwableMethods.firstOrNull(
                predicate = { it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] === Throwable::class.java })
            getSuppressedMethod = throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }

}
