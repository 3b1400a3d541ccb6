import gradle.kotlin.dsl.accessors._3e40f563e9a1676af0b9b582f3e125ae.aspect
import io.freefair.gradle.plugins.aspectj.AspectJCompileOptions
import org.gradle.api.Action
import org.gradle.api.Project

/**
 * Options as AspectJOptionsAction, for main code and built from a Project instead of the script instance.
 */
internal class ProjectAspectJOptionsAction(private val project: Project): Action<AspectJCompileOptions> {
    override fun execute(options: AspectJCompileOptions) {
        options.aspectpath.setFrom(project.configurations.aspect)
        options.compilerArgs = listOf("-showWeaveInfo", "-verbose")
    }
}
