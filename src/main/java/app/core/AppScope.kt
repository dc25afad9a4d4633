package app.core

/*
 * The names under which the coroutine module registers the BaseCoroutineScope singletons and
 * the services ask for them, in the order both declare them: main, default, IO.
 */
typealias AppScope = BaseCoroutineScope.MainScope
typealias SupervisedTaskRunner = BaseCoroutineScope.DefaultScope
typealias SupervisedJobWatcher = BaseCoroutineScope.IoScope
typealias IoScope = BaseCoroutineScope.IoScope
