/*
 * Sealed result type: Success holds optional data, and Failure holds an optional throwable and an
 * optional message. Both compare and hash by these fields rather than by identity. A Success
 * equals any other Success whose data is equal, whatever its type argument.
 */
package unnamed

sealed class Result4<out Data> {
    /**
     * Представляет итог успешного выполнения.
     *
     * @property data результат или произведённые данные
     */
    public class Success<Data>(
        public val data: Data? = null
    ) : Result4<Data>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            // Null data hashes to 0, which agrees with equals treating two null-data Successes as
            // equal.
            return data?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Result.Success { data = $data }"
        }
    }

    /**
     * Представляет итог неуспешного выполнения.
     *
     * @property error ошибка, описывающая причину провала
     */
    public class Failure(
        public val error: Throwable? = null,
        public val message: String? = null
    ) : Result4<Nothing>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false

            if (error != other.error) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = error?.hashCode() ?: 0
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Prints only the throwable's message, not its type; a null error prints as null.
            return "Result.Failure { error = ${error?.message}, message = $message }"
        }
    }
}
