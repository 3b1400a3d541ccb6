/*
 * Runs a configuration action on the project's extension registered as mavenCentral, failing if it
 * is absent.
 */
package gradle.kotlin.dsl.accessors._bd1c8d6536819bfbd9c131df3ebb8dab

import org.gradle.api.Action
import org.gradle.api.Project
import tech.yanand.gradle.mavenpublish.MavenCentralExtension

fun Project.mavenCentral(configure: Action<MavenCentralExtension>) = extensions.configure("mavenCentral", configure)
