// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.*;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;
import dev.architectury.event.events.common.*;
import java.util.function.Function;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /**
     * Listeners get a null build context and selection here, where the game passes real ones.
     */
    public class_2170() { CommandRegistrationEvent.EVENT.invoke(listener -> listener.register(dispatcher, null, null)); }
    public CommandDispatcher<class_2168> method_9235() { return dispatcher; }
    public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return new LiteralCommandNode<>(name); }
    public static LiteralArgumentBuilder<class_2168> method_9244(String name, Function<String, ?> type) { return new LiteralArgumentBuilder<>(name, type); }

    public void method_9249(class_2168 source, String command) {
        ParseResults<class_2168> parse = dispatcher.parse(command, source);
        try {
            if (!CommandPerformEvent.EVENT.interrupted(listener -> listener.apply(new CommandPerformEvent(parse)))) dispatcher.execute(parse);
        } catch (CommandSyntaxException e) {
            source.method_45068(class_2561.method_43470(e.getMessage()));
        }
    }
}
