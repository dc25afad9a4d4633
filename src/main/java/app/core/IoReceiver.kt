package app.core

/** Receiver of ioDispatcher(): anything that runs its work on the IO pool. */
interface IoReceiver
