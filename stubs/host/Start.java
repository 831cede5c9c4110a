// Stand-in host: starts UsefulTweaks on a side and runs the lines typed at its server console.
package host;

import com.allera.tweakmod.UsefulTweaks;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;

public class Start
{

    /**
     * The argument "client" loads the client side; anything else, or none, the server side.
     */
    public static void main(final String[] args) throws Exception
    {
        Loader.instance().loadMod(UsefulTweaks.class, (args.length > 0) && args[0].equalsIgnoreCase("client"));
        final MinecraftServer server = new MinecraftServer();
        Loader.instance().serverStarting(server);
        final BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null; line = console.readLine())
        {
            if (!line.trim().isEmpty())
            {
                server.executeCommand(server, line);
            }
        }
        Loader.instance().serverStopping();
    }
}
