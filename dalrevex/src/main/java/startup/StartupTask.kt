package startup

/**
 * One piece of start-up work that [Initializer] runs: on the main thread, or on a worker when
 * [isMainThread] is false.
 */
abstract class StartupTask {
    abstract fun run()

    open fun isMainThread(): Boolean = true
}
