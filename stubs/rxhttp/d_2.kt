// Stand-in for rxhttp (rxhttp.d_2): makes an awaitable b_2 from an RxHttp and a response parser.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

object d_2 {
    /** Each await() sends the request on Dispatchers.IO and parses the response. */
    fun <T> a(rxHttp: RxHttp, parser: Parser<T>): b_2<T> = object : b_2<T> {
        override suspend fun await(): T = withContext(Dispatchers.IO) {
            rxHttp.execute().use { parser.onParse(it) }
        }
    }
}
