/*
 * Applies the plugin by constructing Net_risesoft_y9_aspectj_gradle with the target project passed
 * twice.
 */
import org.gradle.api.Plugin
import org.gradle.api.Project

class Net_risesoft_y9_aspectjPlugin : Plugin<Project> {
    override fun apply(target: Project) {
        Net_risesoft_y9_aspectj_gradle(target, target)
    }
}
