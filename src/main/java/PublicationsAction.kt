/*
 * Registers a Maven publication named mavenJavaPlatform whose contents come from the project's
 * javaPlatform component.
 */
import org.gradle.api.Action
import org.gradle.api.Project
import org.gradle.api.publish.PublicationContainer
import org.gradle.api.publish.PublishingExtension
import org.gradle.api.publish.maven.MavenPublication
import org.gradle.kotlin.dsl.get

internal class PublicationsAction(publishing: PublishingExtension, script: Net_risesoft_y9_javaPlatform_publish_gradle, private val project: Project): Action<PublicationContainer> {
    override fun execute(publications: PublicationContainer) {
        // The component is looked up inside the configure block, so the java-platform plugin must
        // be applied before the publication is configured, or getByName throws.
        publications.register("mavenJavaPlatform", MavenPublication::class.java, { from(project.components["javaPlatform"]) })
    }
}
