/*
 * Configures the Jib extension's target image by passing jib.to a JibTargetAction built from the
 * project and script.
 */
import com.google.cloud.tools.jib.gradle.JibExtension
import org.gradle.api.Action
import org.gradle.api.Project

internal class JibAction(private val project: Project, private val script: Net_risesoft_y9_docker_gradle): Action<JibExtension> {
    override fun execute(jib: JibExtension) {
        jib.to(JibTargetAction(project, script))
    }
}
