/*
 * Typed shortcuts for the api, aspect and testAspect configurations: the functions add a
 * dependency notation under the configuration's name, and the properties fetch the configuration,
 * throwing if it does not exist.
 */
package gradle.kotlin.dsl.accessors._3e40f563e9a1676af0b9b582f3e125ae

import org.gradle.api.artifacts.Configuration
import org.gradle.api.artifacts.ConfigurationContainer
import org.gradle.api.artifacts.dsl.DependencyHandler

fun DependencyHandler.api(dependencyNotation: Any) = add("api", dependencyNotation)

fun DependencyHandler.aspect(dependencyNotation: Any) = add("aspect", dependencyNotation)

fun DependencyHandler.testAspect(dependencyNotation: Any) = add("testAspect", dependencyNotation)

val ConfigurationContainer.aspect: Configuration get() = getByName("aspect")
val ConfigurationContainer.testAspect: Configuration get() = getByName("testAspect")
