/*
 * Either-style result holding a failure or a success value, with factories, a zip that combines
 * two results and match for branching on the case.
 */
package de.bradetor.mobil.werkzeug.base

sealed class Result<out F, out S> {

    data class Failure<out F>(val failure: F) : Result<F, Nothing>()
    data class Success<out S>(val data: S) : Result<Nothing, S>()

    companion object {
        /**
         * S is non-null, so a success built here always carries a value.
         */
        fun <F, S : Any> success(value: S): Result<F, S> = Success(value)
        fun <F, S> failure(value: F): Result<F, S> = Failure(value)

        /**
         * The first failure wins: if both fail, result1's failure is returned and transform never
         * runs.
         */
        fun <S1, S2, F, R> zip(result1: Result<F, S1>,
                               result2: Result<F, S2>,
                               transform: (S1, S2) -> R): Result<F, R> {
            return when(result1) {
                is Failure -> Failure(result1.failure)
                is Success -> {
                    when(result2) {
                        is Failure -> Failure(result2.failure)
                        is Success -> Success(transform(result1.data, result2.data))
                    }
                }
            }
        }
    }

    fun isFailure(): Boolean = this is Failure

    inline fun <R> match(
        onSuccess: (S) -> R,
        onFailure: (F) -> R
    ): R {
        return when (this) {
            is Success -> onSuccess(data)
            is Failure -> onFailure(this.failure)
        }
    }
}
