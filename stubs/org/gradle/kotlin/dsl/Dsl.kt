// Stands in for Gradle's Kotlin DSL, which no registry serves: the members the plugins call.
package org.gradle.kotlin.dsl

import org.gradle.api.InvalidUserDataException
import org.gradle.api.NamedDomainObjectCollection
import org.gradle.api.Project
import org.gradle.api.artifacts.dsl.DependencyHandler
import org.gradle.api.plugins.ExtensionContainer
import kotlin.reflect.KProperty

/** `val x: String by project` reads the project property `x`. */
operator fun Project.provideDelegate(thisRef: Any?, property: KProperty<*>) = PropertyDelegate(this)

class PropertyDelegate(private val project: Project) {
    // An unset property always throws here, even for a nullable type, where Gradle's Kotlin DSL
    // gives null.
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>) = (project.findProperty(property.name)
        ?: throw InvalidUserDataException("Project property '${property.name}' is not set on $project")) as T
}

inline fun <reified T : Any> ExtensionContainer.configure(noinline action: T.() -> Unit) = configure(T::class.java, action)

fun Project.dependencies(block: DependencyHandler.() -> Unit) = dependencies.block()

operator fun <T : Any> NamedDomainObjectCollection<T>.get(name: String): T = getByName(name)
