/*
 * Applies the plugin named by the project property plugin and sets the group and version. It
 * configures publications through PublicationsAction, then signs the mavenJavaPlatform publication
 * with an in-memory PGP key read from project properties. The publishing block runs before
 * signing, so that publication can be registered before it is looked up.
 */
import gradle.kotlin.dsl.accessors._7b186f4cc9ec3db7e784e2bd695d97b7.publishing
import gradle.kotlin.dsl.accessors._7b186f4cc9ec3db7e784e2bd695d97b7.signing
import kotlin.script.experimental.jvm.runCompiledScript
import org.gradle.api.Project
import org.gradle.kotlin.dsl.get
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.kotlin.dsl.provideDelegate

/**
 * The net.risesoft.y9.java-platform.publish precompiled script plugin.
 */
class Net_risesoft_y9_javaPlatform_publish_gradle(val target: Project, implicitReceiverProject: Project) : PrecompiledProjectScript(target) {

    init {
        plugins({ val plugin: String by project; id(plugin) })
        implicitReceiverProject.group = "net.risesoft"
        // findProperty gives null when Y9_VERSION is unset, and toString then yields the text
        // null.
        implicitReceiverProject.version = implicitReceiverProject.findProperty("Y9_VERSION").toString()
        implicitReceiverProject.publishing({ publications(PublicationsAction(this, this@Net_risesoft_y9_javaPlatform_publish_gradle, implicitReceiverProject)) })
        implicitReceiverProject.signing({
            // Each of the three signing properties is read by delegate, and configuration fails if
            // any one is missing.
            val signingInMemoryKey: String by project
            val signingInMemoryKeyId: String by project
            val signingInMemoryKeyPassword: String by project
            // The arguments go in the order key id, key, then password.
            useInMemoryPgpKeys(signingInMemoryKeyId, signingInMemoryKey, signingInMemoryKeyPassword)
            // The lookup fails if no publication named mavenJavaPlatform was registered in the
            // publishing block.
            sign(implicitReceiverProject.publishing.publications["mavenJavaPlatform"])
        })
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            runCompiledScript(Net_risesoft_y9_javaPlatform_publish_gradle::class.java, *args)
        }
    }
}
