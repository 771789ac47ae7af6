/*
 * Integration tests that copy the MappIniSet tree from svphome into a JUnit temporary home before
 * each test and then run SJcmdMappSetServicePortSetting in a child JVM. The child gets SVP_HOME
 * pointing at that home, stubs/bin first on PATH, and STUB_STATE_DIR set to a state folder inside
 * the home. Each test seeds or reads sc.state and netsh.state in that folder and checks the exit
 * code, the output and the placed files.
 */
package lanvivan.setmapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the command as its own JVM on a home laid out from svphome/ in a temporary folder, with the stubs/bin
 * stand-ins first on PATH and their state in a folder of the test.
 */
class SJcmdMappSetServicePortSettingTest {

    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so each run starts from
     * a fresh copy.
     */
    @TempDir
    Path home;
    /**
     * Folder that the PATH-first stub commands read and write. layOut creates it inside home.
     */
    Path state;
    /**
     * Combined stdout and stderr of the last run, used as the assertion message.
     */
    String out;

    @BeforeEach
    void layOut() throws Exception {
        // Relative path, so tests must run with the module folder as working directory.
        Path src = Paths.get("../svphome/wk/supervisor/MappIniSet");
        Path dst = Files.createDirectories(home.resolve("wk/supervisor")).resolve("MappIniSet");
        try (Stream<Path> files = Files.walk(src)) {
            // Files.walk yields each folder before its contents, so folders exist before their
            // files are copied. The first path is src itself, whose empty relative path resolves
            // to dst and creates it.
            for (Path p : (Iterable<Path>) files::iterator) {
                Files.copy(p, dst.resolve(src.relativize(p).toString()), StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        state = Files.createDirectory(home.resolve("state"));
    }

    private int run() throws Exception {
        // Uses the same java binary and class path as the test JVM, so the command's own exit code
        // can be asserted.
        ProcessBuilder pb = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-DSVP_HOME=" + home, "-cp", System.getProperty("java.class.path"),
                SJcmdMappSetServicePortSetting.class.getName());
        // Prepending the canonical stubs/bin path makes its commands win over same-named system
        // ones.
        pb.environment().put("PATH", new File("../stubs/bin").getCanonicalPath() + File.pathSeparator + System.getenv("PATH"));
        pb.environment().put("STUB_STATE_DIR", state.toString());
        pb.redirectErrorStream(true);
        Process p = pb.start();
        // The output is read fully before waitFor so the child cannot block on a full pipe.
        out = new String(p.getInputStream().readAllBytes());
        return p.waitFor();
    }

    @Test
    void placesConfsAddsRulesAndRestartsTheWebServer() throws Exception {
        // Seeds a running web-server service line. Its last field is expected to change once the
        // command restarts the service.
        Files.writeString(state.resolve("sc.state"), "Apache2.4 RUNNING auto 1\n");
        assertEquals(0, run(), out);
        // The conf files must be placed under home/OSS with the listen port filled in and no '%'
        // left in the SSL file.
        assertTrue(Files.readString(home.resolve("OSS/apache/conf/httpd.conf")).contains("Listen 80\n"));
        String ssl = Files.readString(home.resolve("OSS/apache/conf/extra/httpd-ssl.conf"));
        assertTrue(ssl.contains("<VirtualHost _default_:443>") && !ssl.contains("%"), ssl);
        // One firewall rule per port, HTTP first and then HTTPS.
        assertEquals(List.of("name=MappHttp dir=in action=allow protocol=TCP localport=80",
                "name=MappHttps dir=in action=allow protocol=TCP localport=443"),
                Files.readAllLines(state.resolve("netsh.state")));
        String sc = Files.readString(state.resolve("sc.state"));
        // Still running with the same start mode but with a last field other than 1, which the
        // test takes as the restart.
        assertTrue(sc.startsWith("Apache2.4 RUNNING auto ") && !sc.endsWith(" 1\n"), sc);
    }

    @Test
    void badStatusChangesNothing() throws Exception {
        // Overwrites the copied status with 1, which is outside the allowed values 2 and 3.
        Files.writeString(home.resolve("wk/supervisor/MappIniSet/MpPrt/cnf/HttpdConfStatus.properties"),
                "httpd.conf.status=1\n");
        assertEquals(1, run());
        assertTrue(out.contains("21440-207000"), out);
        // No files are placed and no stub writes state, so the status check runs before any
        // change.
        assertFalse(Files.exists(home.resolve("OSS")));
        assertFalse(Files.exists(state.resolve("netsh.state")));
        assertFalse(Files.exists(state.resolve("sc.state")));
    }

    @Test
    void stoppedOrMissingWebServerFailsByInstaller() throws Exception {
        Files.writeString(state.resolve("sc.state"), "Apache2.4 STOPPED auto 0\n");
        assertEquals(1, run());
        assertTrue(out.contains("21440-208000"), out);
        // A stopped service is left untouched. The code names the MAPP installer because mpc.ini
        // is absent.
        assertEquals("Apache2.4 STOPPED auto 0\n", Files.readString(state.resolve("sc.state")));

        Files.writeString(state.resolve("sc.state"), "w32time STOPPED demand 0\n");
        // With mpc.ini present, the same failure reports 208001. The seeded service line names
        // another service, so the web server counts as missing.
        Files.createFile(home.resolve("wk/supervisor/mpc.ini"));
        assertEquals(1, run());
        assertTrue(out.contains("21440-208001"), out);
    }
}
