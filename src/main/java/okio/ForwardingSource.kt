/*
 * Passes read, timeout and close calls unchanged to the wrapped Source, so a subclass overrides
 * only what it intercepts.
 */
package okio

import java.io.IOException

/** A [Source] which forwards calls to another. Useful for subclassing.  */
abstract class ForwardingSource(
    @get:JvmName("delegate") val delegate: Source
) : Source {

  @Deprecated(
      message = "moved to val",
      replaceWith = ReplaceWith(expression = "delegate"),
      level = DeprecationLevel.ERROR)
  @get:JvmName("-deprecated_delegate")
  val `_deprecated_delegate`: Source
    get() = delegate

  /**
   * Returns whatever count the delegate reports, unaltered.
   */
  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

  override fun timeout(): Timeout = delegate.timeout()

  @Throws(IOException::class)
  override fun close() = delegate.close()

  /**
   * javaClass is the runtime class, so a subclass's own name prints around the delegate's text.
   */
  override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
