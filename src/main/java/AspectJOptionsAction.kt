/*
 * Configures AspectJ compiler options for test code. The aspect path is taken from the testAspect
 * configuration of the script's project, and weaving info and verbose output are turned on.
 */
import gradle.kotlin.dsl.accessors._3e40f563e9a1676af0b9b582f3e125ae.testAspect
import io.freefair.gradle.plugins.aspectj.AspectJCompileOptions
import org.gradle.api.Action

internal class AspectJOptionsAction(private val script: Net_risesoft_y9_aspectj_gradle): Action<AspectJCompileOptions> {
    override fun execute(options: AspectJCompileOptions) {
        options.aspectpath.setFrom(script.implicitReceiverProject.configurations.testAspect)
        options.compilerArgs = listOf("-showWeaveInfo", "-verbose")
    }
}
