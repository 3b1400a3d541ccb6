/*
 * Copies the dockerUsername and dockerPassword project properties into Jib's registry auth
 * parameters; an unset property makes the action fail when it is read.
 */
import com.google.cloud.tools.jib.gradle.AuthParameters
import org.gradle.api.Action
import org.gradle.api.Project
import org.gradle.kotlin.dsl.provideDelegate

internal class JibAuthAction(private val project: Project): Action<AuthParameters> {
    override fun execute(auth: AuthParameters) {
        val dockerUsername: String by project
        val dockerPassword: String by project
        auth.setUsername(dockerUsername)
        auth.setPassword(dockerPassword)
    }
}
