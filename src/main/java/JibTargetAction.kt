/*
 * Points Jib at a target image named after the project and passes registry credentials to
 * JibAuthAction. It tags the image with two fixed version tags and one tag stamped with the build
 * time.
 */
import com.google.cloud.tools.jib.gradle.TargetImageParameters
import org.gradle.api.Action
import org.gradle.api.Project

internal class JibTargetAction(private val project: Project, private val script: Net_risesoft_y9_docker_gradle): Action<TargetImageParameters> {
    override fun execute(to: TargetImageParameters) {
        to.setImage("registry.example/" + project.name)
        to.auth({ JibAuthAction(project).execute(this) })
        // dateTimeStr is computed once, when the docker script instance is built, so every image
        // in one build gets the same stamp.
        to.setTags(setOf("v9.7.0-SNAPSHOT", "v9.7.x", "v9.7.0-SNAPSHOT-" + script.dateTimeStr))
    }
}
