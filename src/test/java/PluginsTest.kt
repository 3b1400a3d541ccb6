/*
 * Checks each convention plugin by building a project through example and asserting what the
 * plugin leaves behind: dependencies and ajc options, the Jib target, source encoding, the
 * publication with its signing, and the Maven Central token. Property arguments always come before
 * the plugin id so that they are set when the plugin reads them. Several tests also leave out one
 * property to check that the error names it.
 */
import com.google.cloud.tools.jib.gradle.JibExtension
import io.freefair.gradle.plugins.aspectj.AjcAction
import org.gradle.api.publish.PublishingExtension
import org.gradle.api.publish.internal.PublicationInternal
import org.gradle.api.tasks.compile.JavaCompile
import org.gradle.plugins.signing.Sign
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import tech.yanand.gradle.mavenpublish.MavenCentralExtension

class PluginsTest {
    /**
     * Expects example to throw and returns the message of its direct cause, which holds the
     * missing-property error.
     */
    private fun failure(vararg args: String) = assertThrows<Exception> { example(*args) }.cause!!.message!!

    @Test
    fun aspectj() {
        // The plugin property names the AspectJ weaving plugin that the convention plugin applies,
        // and java-library supplies the api configuration.
        val project = example("java-library", "-Pplugin=io.freefair.aspectj.post-compile-weaving", "net.risesoft.y9.aspectj")
        val aspects = listOf("org.springframework:spring-aspects")
        // Only configurations that have dependencies are compared, so aspect and testAspect must
        // each hold exactly spring-aspects, and api must hold the three AspectJ artifacts in this
        // order.
        assertEquals(mapOf("api" to listOf("org.aspectj:aspectjrt", "org.aspectj:aspectjtools", "org.aspectj:aspectjweaver"), "aspect" to aspects, "testAspect" to aspects),
            project.configurations.filter { it.dependencies.isNotEmpty() }.associate { c -> c.name to c.dependencies.map { "${it.group}:${it.name}" } })
        for ((task, aspect) in mapOf("compileJava" to "aspect", "compileTestJava" to "testAspect")) {
            val options = project.tasks.getByName(task).extensions.getByType(AjcAction::class.java).options
            assertEquals(setOf(project.configurations.getByName(aspect)), options.aspectpath.from, task)
            assertEquals(listOf("-showWeaveInfo", "-verbose"), options.compilerArgs, task)
        }
        assertTrue(failure("java-library", "net.risesoft.y9.aspectj").contains("'plugin'"))
    }

    @Test
    fun docker() {
        val to = example("-Pplugin1=com.google.cloud.tools.jib", "-PdockerUsername=user", "-PdockerPassword=secret", "net.risesoft.y9.docker")
            .extensions.getByType(JibExtension::class.java).to
        assertEquals("registry.example/example", to.image)
        assertEquals(3, to.tags.size)
        // Removing the two fixed tags must leave exactly one, which single() enforces, and it must
        // be the version followed by a hyphen and twelve digits.
        val stamped = (to.tags - setOf("v9.7.0-SNAPSHOT", "v9.7.x")).single()
        assertTrue(stamped.matches(Regex("v9\\.7\\.0-SNAPSHOT-\\d{12}")), stamped)
        assertEquals("user" to "secret", to.auth.username to to.auth.password)
    }

    @Test
    fun javaConventions() {
        val project = example("-Pplugin=java-library", "net.risesoft.y9.java-conventions")
        // java-library creates two JavaCompile tasks, compileJava and compileTestJava, and both
        // must report UTF-8.
        assertEquals(listOf("UTF-8", "UTF-8"), project.tasks.withType(JavaCompile::class.java).map { it.options.encoding })
    }

    @Test
    fun javaPlatformPublish() {
        // Every argument except signingInMemoryKeyId, so the same list can show later that leaving
        // the key id out fails.
        val given = arrayOf("java-platform", "maven-publish", "signing", "-Pplugin=java-platform", "-PY9_VERSION=9.7.1",
            "-PsigningInMemoryKey=key", "-PsigningInMemoryKeyPassword=pw")
        val project = example(*given, "-PsigningInMemoryKeyId=id", "net.risesoft.y9.java-platform.publish")
        assertEquals("net.risesoft:9.7.1", "${project.group}:${project.version}")
        val publication = project.extensions.getByType(PublishingExtension::class.java).publications.getByName("mavenJavaPlatform")
        // PublicationInternal exposes the component the publication was built from.
        assertEquals(project.components.getByName("javaPlatform"), (publication as PublicationInternal<*>).component.get())
        val sign = project.tasks.getByName("signMavenJavaPlatformPublication") as Sign
        // The signing task must sign a file whose path lies under the mavenJavaPlatform
        // publication's output.
        assertTrue(sign.signatures.any { it.toSign.path.contains("publications/mavenJavaPlatform") })
        assertTrue(failure(*given, "net.risesoft.y9.java-platform.publish").contains("'signingInMemoryKeyId'"))
    }

    @Test
    fun javaPlatformPublishCentral() {
        val project = example("maven-publish", "-Pplugin=tech.yanand.maven-central-publish", "-PmavenCentralAuthToken=token",
            "net.risesoft.y9.java-platform.publish.central")
        assertEquals("token", project.extensions.getByType(MavenCentralExtension::class.java).authToken.get())
    }
}
