/*
 * Precompiled script plugin that applies the plugin whose id is held in the project property named
 * plugin. It adds the AspectJ runtime, tools and weaver as api dependencies, and adds
 * spring-aspects to both the aspect and the testAspect configurations. It then configures
 * compileJava through CompileJavaAction, and configures the ajc extension of compileTestJava
 * through AspectJOptionsAction.
 */
import gradle.kotlin.dsl.accessors._3e40f563e9a1676af0b9b582f3e125ae.api
import gradle.kotlin.dsl.accessors._3e40f563e9a1676af0b9b582f3e125ae.aspect
import gradle.kotlin.dsl.accessors._3e40f563e9a1676af0b9b582f3e125ae.testAspect
import io.freefair.gradle.plugins.aspectj.AjcAction
import kotlin.script.experimental.jvm.runCompiledScript
import org.gradle.api.Action
import org.gradle.api.Project
import org.gradle.api.Task
import org.gradle.api.tasks.TaskProvider
import org.gradle.kotlin.dsl.configure
import org.gradle.kotlin.dsl.dependencies
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.kotlin.dsl.provideDelegate

/**
 * The net.risesoft.y9.aspectj precompiled script plugin.
 */
class Net_risesoft_y9_aspectj_gradle(val target: Project, internal val implicitReceiverProject: Project) : PrecompiledProjectScript(target) {

    val result: TaskProvider<Task>
    init {
        // The property delegate reads the project property plugin, and configuration fails if that
        // property is missing.
        plugins({ val plugin: String by project; id(plugin) })
        implicitReceiverProject.dependencies {
            api("org.aspectj:aspectjrt")
            api("org.aspectj:aspectjtools")
            api("org.aspectj:aspectjweaver")
            aspect("org.springframework:spring-aspects")
            testAspect("org.springframework:spring-aspects")
        }
        // tasks.named fails if no task named compileJava is registered.
        implicitReceiverProject.tasks.named("compileJava", CompileJavaAction(implicitReceiverProject))
        // The provider is kept in result. Its action passes this script instance to
        // AspectJOptionsAction, which reads implicitReceiverProject, so that field must stay
        // internal.
        result = implicitReceiverProject.tasks.named("compileTestJava", Action<Task> {
            extensions.configure<AjcAction>({ options({ AspectJOptionsAction(this@Net_risesoft_y9_aspectj_gradle).execute(this) }) })
        } )
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Runs the compiled script class directly through the Kotlin scripting runtime,
            // passing the arguments through unchanged.
            runCompiledScript(Net_risesoft_y9_aspectj_gradle::class.java, *args)
        }
    }
}
