/*
 * Applies the plugin by constructing Net_risesoft_y9_docker_gradle with the target project passed
 * twice.
 */
import org.gradle.api.Plugin
import org.gradle.api.Project

class Net_risesoft_y9_dockerPlugin : Plugin<Project> {
    override fun apply(target: Project) {
        Net_risesoft_y9_docker_gradle(target, target)
    }
}
