package app.core

/**
 * Moves a file from one path to another; [FileMover] does it with an atomic move.
 */
interface FileMoveStrategy {
    fun move(source: FilePath, destination: FilePath)
}
