/*
 * Runs the Requin plugin inside the stub Server, one fresh temp folder per test, and drives it
 * with console lines such as "join Steve" or "Steve /spawn home". Checks read the lines the server
 * printed or the YAML files the plugin keeps under plugins/Requin, which some tests also edit in
 * place before the next line.
 */
package com.tellarel.lugas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RequinTest
{
    @TempDir
    File folder;
    /**
     * One buffer outlives a restart: calling start() again builds a new server on the same folder
     * and stream, so earlier output must be reset first.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Server server;

    @BeforeEach
    void start() throws Exception
    {
        server = new Server(folder, new PrintStream(output, true, StandardCharsets.UTF_8));
    }

    private String run(String... lines)
    {
        output.reset();
        for (String line : lines)
        {
            server.console(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    private Path data(String path)
    {
        return folder.toPath().resolve("plugins/Requin/" + path);
    }

    private void edit(Path file, String from, String to) throws Exception
    {
        Files.writeString(file, Files.readString(file).replace(from, to));
    }

    @Test
    void enablingWritesConfigAndKeepsAnEditedOne() throws Exception
    {
        assertTrue(Files.readString(data("config.yml")).contains("newjoin:"));
        // Changes the newjoin text; Steve still has no user file after the restart, so his join
        // shows the edited message.
        edit(data("config.yml"), "&a<playername>", "hello <playername>");
        server.stop();
        output.reset();
        start();
        assertFalse(output.toString(StandardCharsets.UTF_8).contains("설정파일을 생성"));
        assertTrue(run("join Steve").contains("hello Steve"));
    }

    @Test
    void joinPicksNewjoinOrJoinByTheUserFile() throws Exception
    {
        assertTrue(run("join Steve").contains("§aSteve§f님이 처음 접속하셨습니다"));
        // Only Steve has joined, so the single file under users is his.
        String user = Files.readString(data("users").toFile().listFiles()[0].toPath());
        assertTrue(user.contains("name: Steve") && user.contains("level: 1"), user);
        assertEquals("§eSteve§f님이 접속하셨습니다\n", run("join Steve"));
    }

    @Test
    void quitSendsTheQuitMessage()
    {
        // Index 1 skips the join line, leaving only the quit message.
        assertEquals("§eSteve§f님이 퇴장하셨습니다\n", run("join Steve", "quit Steve").split("\n", 2)[1]);
    }

    @Test
    void spawnReturnsToTheSavedPlaceAndFacing()
    {
        // The six-number tp sets yaw 90 and pitch -15, so /spawn must bring back facing too; the
        // last tp moves him off before each check.
        run("join Steve", "tp Steve world_nether 10.5 70 -3.25 90 -15", "Steve /setspawn home", "Steve /setspawn",
                "tp Steve world 0 64 0");
        assertEquals("Steve is at world_nether 10.5 70.0 -3.25 90.0 -15.0\n", run("Steve /spawn home", "where Steve"));
        run("tp Steve world 0 64 0");
        assertEquals("Steve is at world_nether 10.5 70.0 -3.25 90.0 -15.0\n", run("Steve /spawn", "where Steve"));
    }

    @Test
    void spawnReportsWhatItCannotDo() throws Exception
    {
        run("join Steve", "Steve /setspawn home");
        edit(data("config.yml"), "world: world", "world: old_world");
        // The bare /spawn line runs as the console, so its reply has no [Steve] prefix; no attempt
        // moves Steve from the join point.
        String said = run("Steve /spawn nowhere", "Steve /spawn home", "Steve /spawn a b", "/spawn", "where Steve");
        assertEquals("[Steve] nowhere은(는) 존재하지 않습니다\n"
                + "[Steve] home맵은 존재하지 않은 맵입니다\n"
                + "[Steve] §c명령어가 잘못되었습니다 - /spawn <스폰이름>\n"
                + "§c[Server] 콘솔에서는 해당 명령어를 실행할 수 없습니다\n"
                + "Steve is at world 0.5 64.0 0.5 0.0 0.0\n", said);
    }

    @Test
    void backReturnsAfterATeleportAndAfterADeath()
    {
        assertEquals("[Steve] §c돌아갈 위치가 없습니다\nSteve is at world 0.5 64.0 0.5 0.0 0.0\n",
                run("join Steve", "Steve /back", "where Steve").split("\n", 2)[1]);
        // Each stub teleport reports the place left, so /back aims at the nether point he stood on
        // before the second tp.
        run("tp Steve world_nether 10.7 70 -3.2", "tp Steve world 5 64 5");
        assertTrue(run("Steve /back", "where Steve").endsWith("Steve is at world_nether 10.7 70.0 -3.2 0.0 0.0\n"));
        // He dies at that nether point and respawns at the world spawn without a teleport event,
        // and /back returns him to where he died.
        run("kill Steve");
        assertTrue(run("Steve /back", "where Steve").endsWith("Steve is at world_nether 10.7 70.0 -3.2 0.0 0.0\n"));
    }

    @Test
    void bagKeepsItsItemsAndFollowsItsLevel() throws Exception
    {
        run("join Steve", "Steve /bag", "give Steve DIAMOND 3", "give Steve STONE 64", "close Steve");
        assertTrue(run("Steve /bag").contains("9 slots {0=DIAMOND x3, 1=STONE x64}"));
        Path user = data("users").toFile().listFiles()[0].toPath();
        edit(user, "level: 1", "level: 3");
        // close shuts the bag left open by the last /bag, so this /bag is built anew at the edited
        // level.
        assertTrue(run("close Steve", "Steve /bag").contains("27 slots {0=DIAMOND x3, 1=STONE x64}"));
        edit(user, "level: 3", "level: 7");
        assertTrue(run("close Steve", "Steve /bag").contains("54 slots"));
    }
}
