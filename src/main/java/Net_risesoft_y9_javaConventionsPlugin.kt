/*
 * Applies a precompiled convention script by loading its class by name and constructing it
 * reflectively with the target project. If the script's init code throws, the underlying exception
 * is rethrown.
 */
import java.lang.reflect.InvocationTargetException
import org.gradle.api.Plugin
import org.gradle.api.Project

class Net_risesoft_y9_javaConventionsPlugin : Plugin<Project> {

    override fun apply(target: Project) {
        try {
            val scriptClass: Class<*> = Class.forName("Net_risesoft_y9_javaConventions_gradle")
            // The script constructor takes the target project and the implicit receiver, so target
            // fills both. Building the instance runs the script body.
            scriptClass.getDeclaredConstructor(Project::class.java, Project::class.java).newInstance( target, target )
        } catch (e: InvocationTargetException) {
            // surface the script's own failure instead of the reflection wrapper
            throw e.targetException
        }
    }
}
