/*
 * Binds names from a module's export object into a session scope, in one of three import forms.
 * Each resolver reads exports through the ExportCachingScope passed in and declares every
 * resulting binding as Const in the SessionScope. A missing default export is reported by throwing
 * ImportException.
 */
package app.core

interface ImportResolver {
    @Throws(ImportException::class)
    suspend fun resolve(
        moduleExports: ExportCachingScope,
        runtime: SessionScope,
    )

    class Named(
        private val import: String,
        val alias: String?,
    ) : ImportResolver {

        override suspend fun resolve(
            moduleExports: ExportCachingScope,
            runtime: SessionScope,
        ) {
            // The local name is the alias when given, otherwise the imported name itself.
            val key = (alias ?: import).toJsString()
            // The lookup always uses the original import name, even when an alias renames the
            // binding.
            val handle = moduleExports.exports.getInherited(import.toJsString(), moduleExports)
            runtime.declare(key, handle, BindingKind.Const)
        }

        override fun toString(): String = "Named(import='$import', alias=$alias)"
    }

    class Default(
        val alias: String,
    ) : ImportResolver {

        override suspend fun resolve(
            moduleExports: ExportCachingScope,
            runtime: SessionScope,
        ) {
            // A null property key stands for the default export here; the same null key is used
            // for the read below.
            if (!moduleExports.exports.hasProperty(null, moduleExports)) {
                throw ImportException("Module does not provide default export")
            }
            val handle = moduleExports.exports.getInherited(null, moduleExports)
            runtime.declare(alias.toJsString(), handle, BindingKind.Const)
        }

        override fun toString(): String = "Default(alias='$alias')"
    }

    class Star(
        val alias: String?,
    ) : ImportResolver {

        override suspend fun resolve(
            moduleExports: ExportCachingScope,
            runtime: SessionScope,
        ) {
            if (alias != null) {
                // With an alias, the whole export object is bound under that one name.
                runtime.declare(alias.toJsString(), moduleExports.exports, BindingKind.Const)
            } else {
                // Without an alias, each name/value pair produced by execute becomes its own Const
                // binding.
                for ((name, handle) in moduleExports.exports.execute(moduleExports)) {
                    runtime.declare(name, handle, BindingKind.Const)
                }
            }
        }

        override fun toString(): String = "Star(alias=$alias)"
    }
}
