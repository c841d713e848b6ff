package vallelio.app.cone.http

/** The server's envelope: [code] is [SUCCESS] when [data] holds the answer, else [msg] tells why. */
class BaseResult<T>(val code: Int, val msg: String?, val data: T?) {
    companion object {
        const val SUCCESS = 200
    }
}
