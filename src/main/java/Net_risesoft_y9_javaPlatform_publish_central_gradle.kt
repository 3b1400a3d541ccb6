/*
 * Applies the plugin whose id is held in the project property plugin. It then configures the
 * mavenCentral extension through MavenCentralAction, using the script's project.
 */
import gradle.kotlin.dsl.accessors._bd1c8d6536819bfbd9c131df3ebb8dab.mavenCentral
import kotlin.script.experimental.jvm.runCompiledScript
import org.gradle.api.Project
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.kotlin.dsl.provideDelegate

/**
 * The net.risesoft.y9.java-platform.publish.central precompiled script plugin.
 */
class Net_risesoft_y9_javaPlatform_publish_central_gradle(val target: Project, private val implicitReceiverProject: Project) : PrecompiledProjectScript(target) {

    init {
        plugins({ val plugin: String by project; id(plugin) })
        // Inside the lambda, this is the mavenCentral extension, so the script's project has to be
        // reached through the qualified this.
        implicitReceiverProject.mavenCentral({ MavenCentralAction(this@Net_risesoft_y9_javaPlatform_publish_central_gradle.implicitReceiverProject).execute(this) })
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            runCompiledScript(Net_risesoft_y9_javaPlatform_publish_central_gradle::class.java, *args)
        }
    }
}
