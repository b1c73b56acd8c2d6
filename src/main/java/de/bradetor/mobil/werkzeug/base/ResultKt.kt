@file:JvmName("ResultKt")

package de.bradetor.mobil.werkzeug.base

/**
 * This function is used to map a [Result.Success] to another [Result]. Which means this function works kind of like map
 * but lets you return a new [Result] instead of a plain value.
 * The function will only be executed if this [Result] is a [Result.Success] else it will simply return this [Result];
 */
inline fun <F, S, R> Result<F, S>.flatMap(transform: (S) -> Result<F, R>): Result<F, R> {
    return when (this) {
        is Result.Failure -> Result.Failure(this.failure)
        is Result.Success -> transform(this.data)
    }
}

inline fun <F, S, R> Result<F, S>.flatMapIgnore(transform: () -> Result<F, R>): Result<F, R> {
    return when (this) {
        is Result.Failure -> Result.Failure(this.failure)
        is Result.Success -> transform()
    }
}

/**
 * This function is used to map the value of a [Result.Success].
 * The function will only be executed if this [Result] is a [Result.Success] else it will simply return this [Result].
 * If you need to return another [Result] you can use [flatMap].
 * @see [flatMap]
 */
inline fun <F, S, R> Result<F, S>.map(transform: (S) -> R): Result<F, R> {
    // The failure is rewrapped and keeps its value, so only the success type changes.
    return when (this) {
        is Result.Failure -> Result.Failure(this.failure)
        is Result.Success -> Result.Success(transform(this.data))
    }
}

/**
 * Wraps any non-null value as a success.
 */
fun <F, S : Any> S.toResultSuccess(): Result<F, S> = Result.success(this)

/**
 * Same as Result.zip, with this result checked first.
 */
inline fun <S1, S2, F, R> Result<F, S1>.zipWith(result2: Result<F, S2>,
                                                noinline transform: (S1, S2) -> R): Result<F, R> {
    return Result.zip(this, result2, transform)
}

/**
 * Catches every Throwable, errors included, and lets failure turn it into a Result.
 */
inline fun <F, S : Any> runWithResult(block: () -> S, failure: (Throwable) -> Result<F, S>): Result<F, S> {
        try {
            // Only a value that block returns normally is wrapped as a success.
            return block().toResultSuccess()
        } catch (e: Throwable) {
            return failure(e)
        }
    }
