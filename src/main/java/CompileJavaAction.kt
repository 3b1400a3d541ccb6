/*
 * Hands each compile task's AjcAction extension an options action, ProjectAspectJOptionsAction,
 * built from the same project.
 */
import io.freefair.gradle.plugins.aspectj.AjcAction
import org.gradle.api.Action
import org.gradle.api.Project
import org.gradle.api.Task
import org.gradle.kotlin.dsl.configure

internal class CompileJavaAction(private val project: Project): Action<Task> {
    override fun execute(task: Task) {
        task.extensions.configure<AjcAction>({ options(ProjectAspectJOptionsAction(project)) })
    }
}
