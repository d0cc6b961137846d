/*
 * Passes each write, flush, timeout and close call unchanged to the wrapped Sink, so a subclass
 * overrides only the calls it means to intercept.
 */
package okio

import java.io.IOException

/** A [Sink] which forwards calls to another. Useful for subclassing.  */
abstract class ForwardingSink(
    @get:JvmName("delegate") val delegate: Sink
) : Sink {

  @Deprecated(
      message = "moved to val",
      replaceWith = ReplaceWith(expression = "delegate"),
      level = DeprecationLevel.ERROR)
  /**
   * ERROR-level deprecation makes Kotlin code that uses this fail to compile, and the JVM name
   * keeps the getter apart from delegate().
   */
  @get:JvmName("-deprecated_delegate")
  val `-deprecated_delegate`: Sink
    get() = delegate

  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    delegate.write(source, byteCount)
  }

  @Throws(IOException::class)
  override fun flush() {
    delegate.flush()
  }

  override fun timeout(): Timeout = delegate.timeout()

  @Throws(IOException::class)
  override fun close() {
    delegate.close()
  }

  override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
