// Stand-in for rxhttp (rxhttp.IAwait and the rxhttp.retry extension): a request whose suspend await() gives the parsed value.
package rxhttp

import kotlinx.coroutines.delay

interface IAwait<T> {
    suspend fun await(): T
}

/**
 * On failure waits [period] ms and sends again, at most [times] more times; the last failure is thrown.
 */
fun <T> IAwait<T>.retry(times: Int, period: Long): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T {
        var left = times
        while (true) {
            try {
                return this@retry.await()
            } catch (e: Exception) {
                if (left-- <= 0) throw e
                delay(period)
            }
        }
    }
}
