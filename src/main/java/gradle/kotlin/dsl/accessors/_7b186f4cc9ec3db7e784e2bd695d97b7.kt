/*
 * Typed shortcuts for the publishing and signing extensions: the property finds publishing by
 * type, and the functions configure an extension by its registered name, failing if it is absent.
 */
package gradle.kotlin.dsl.accessors._7b186f4cc9ec3db7e784e2bd695d97b7

import org.gradle.api.Action
import org.gradle.api.Project
import org.gradle.api.publish.PublishingExtension
import org.gradle.plugins.signing.SigningExtension

val Project.publishing: PublishingExtension get() = extensions.getByType(PublishingExtension::class.java)

fun Project.publishing(configure: Action<PublishingExtension>) = extensions.configure("publishing", configure)

fun Project.signing(configure: Action<SigningExtension>) = extensions.configure("signing", configure)
