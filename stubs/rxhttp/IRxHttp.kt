// Stand-in for rxhttp (rxhttp.toParser in IRxHttp.kt): makes an awaitable IAwait from an RxHttp and a response parser.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

/** Each await() sends the request on Dispatchers.IO and parses the response. */
fun <T> RxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        this@toParser.execute().use { parser.onParse(it) }
    }
}
