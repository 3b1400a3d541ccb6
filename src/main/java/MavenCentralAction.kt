/*
 * Reads the mavenCentralAuthToken project property and stores it in the Maven Central extension's
 * authToken; an unset property fails the action.
 */
import org.gradle.api.Action
import org.gradle.api.Project
import org.gradle.kotlin.dsl.provideDelegate
import tech.yanand.gradle.mavenpublish.MavenCentralExtension

internal class MavenCentralAction(private val project: Project): Action<MavenCentralExtension> {
    override fun execute(mavenCentral: MavenCentralExtension) {
        val mavenCentralAuthToken: String by project
        mavenCentral.authToken.set(mavenCentralAuthToken)
    }
}
