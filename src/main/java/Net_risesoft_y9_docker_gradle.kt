/*
 * Applies the plugin named by the project property plugin1. It records the build start time as a
 * minute-resolution string and configures the jib extension through JibAction. This script
 * instance is handed along so that image tags can read the timestamp.
 */
import gradle.kotlin.dsl.accessors._7c11abb015730e17bf03be97a9dc5c0c.jib
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.script.experimental.jvm.runCompiledScript
import org.gradle.api.Project
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.kotlin.dsl.provideDelegate

/**
 * The net.risesoft.y9.docker precompiled script plugin.
 */
class Net_risesoft_y9_docker_gradle(val target: Project, private val implicitReceiverProject: Project) : PrecompiledProjectScript(target) {

    val myDateTimeFormatter: DateTimeFormatter
    val dateTimeStr: String
    init {
        plugins({ val plugin1: String by project; id(plugin1) })
        // The pattern gives twelve digits, running from year to minute, with no separators.
        myDateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm")
        // Uses the local clock and time zone. The timestamp is computed before the jib block
        // below, which reads it through this instance.
        dateTimeStr = myDateTimeFormatter.format(LocalDateTime.now())
        println("dateTimeStr" + dateTimeStr)
        implicitReceiverProject.jib({ JibAction(this@Net_risesoft_y9_docker_gradle.implicitReceiverProject, this@Net_risesoft_y9_docker_gradle).execute(this) })
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            runCompiledScript(Net_risesoft_y9_docker_gradle::class.java, *args)
        }
    }
}
