/*
 * Runs a configuration action on the project's extension named jib, failing if it is absent.
 */
package gradle.kotlin.dsl.accessors._7c11abb015730e17bf03be97a9dc5c0c

import com.google.cloud.tools.jib.gradle.JibExtension
import org.gradle.api.Action
import org.gradle.api.Project

fun Project.jib(configure: Action<JibExtension>) = extensions.configure("jib", configure)
