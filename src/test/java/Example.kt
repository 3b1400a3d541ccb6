// Does Gradle's part, as no machine here has Gradle: see the README.
import com.google.cloud.tools.jib.gradle.JibExtension
import io.freefair.gradle.plugins.aspectj.AjcAction
import org.gradle.api.Project
import org.gradle.api.publish.PublishingExtension
import org.gradle.plugins.signing.Sign
import org.gradle.testfixtures.ProjectBuilder
import tech.yanand.gradle.mavenpublish.MavenCentralExtension
import kotlin.system.exitProcess

/**
 * Builds an in-memory project named example and handles args in order: -Pname=value sets an extra
 * property, and anything else is applied as a plugin id, so a property must come before the plugin
 * that reads it.
 */
fun example(vararg args: String): Project {
    val project = ProjectBuilder.builder().withName("example").build()
    for (arg in args) {
        // limit = 2 keeps later equals signs in the value, so -Pa=b=c sets a to b=c; an argument
        // with no equals sign throws IndexOutOfBoundsException.
        if (arg.startsWith("-P")) arg.substring(2).split("=", limit = 2).let { project.extensions.extraProperties.set(it[0], it[1]) }
        else project.pluginManager.apply(arg)
    }
    return project
}

fun main(args: Array<String>) {
    try {
        val project = example(*args)
        println("${project.group}:${project.name}:${project.version}")
        project.configurations.forEach { c -> c.dependencies.forEach { println("${c.name}: ${it.group}:${it.name}") } }
        // Only tasks that carry an AjcAction extension print, showing their aspect path and
        // compiler arguments.
        project.tasks.forEach { t -> t.extensions.findByType(AjcAction::class.java)?.options
            ?.let { println("${t.name} ajc: aspectpath ${it.aspectpath.from}, compilerArgs ${it.compilerArgs}") } }
        project.extensions.findByType(JibExtension::class.java)?.to
            ?.let { println("jib: image ${it.image}, tags ${it.tags}, username ${it.auth.username}") }
        project.extensions.findByType(PublishingExtension::class.java)
            ?.let { println("publications ${it.publications.names}, signing tasks ${project.tasks.withType(Sign::class.java).names}") }
        // get() throws if the token was never set.
        project.extensions.findByType(MavenCentralExtension::class.java)?.let { println("mavenCentral authToken: ${it.authToken.get()}") }
    } catch (e: Exception) {
        // Walks the cause chain, printing every message, so the cause beneath a wrapped plugin
        // failure is shown; the process then exits with status 1.
        generateSequence<Throwable>(e) { it.cause }.forEach { println("error: ${it.message}") }
        exitProcess(1)
    }
    exitProcess(0)
}
