/*
 * Precompiled script plugin whose constructor first applies the plugin id held in the project
 * property plugin, then sets UTF-8 source encoding on JavaCompile tasks.
 */
import org.gradle.api.Project
import org.gradle.api.tasks.compile.JavaCompile
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.kotlin.dsl.provideDelegate

/**
 * The net.risesoft.y9.java-conventions precompiled script plugin.
 */
class Net_risesoft_y9_javaConventions_gradle(val target: Project, private val implicitReceiverProject: Project) : PrecompiledProjectScript(target) {

    init {
        plugins({ val plugin: String by project; id(plugin) })
        // configureEach also reaches JavaCompile tasks created later, such as compileJava and
        // compileTestJava.
        implicitReceiverProject.tasks.withType(JavaCompile::class.java).configureEach({ options.encoding = "UTF-8" })
    }
}
