// Stands in for Gradle's Kotlin DSL, which no registry serves: the script base class.
package org.gradle.kotlin.dsl.precompile.v1

import org.gradle.api.Project

open class PrecompiledProjectScript(project: Project) : Project by project {

    /** `plugins { id(x) }` applies each id to this project. */
    fun plugins(block: PrecompiledProjectScript.() -> Unit) = block()

    fun id(id: String) = pluginManager.apply(id)
}
