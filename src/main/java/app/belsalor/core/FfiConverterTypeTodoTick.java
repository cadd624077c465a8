package app.belsalor.core;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTodoTick implements FfiConverterRustBuffer<TodoTick> {
    public static final FfiConverterTypeTodoTick INSTANCE = new FfiConverterTypeTodoTick();

    private FfiConverterTypeTodoTick() {
    }

    @Override
    public TodoTick read(ByteBuffer buf) {
        return new TodoTick(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(TodoTick value) {
        TodoTick todoTick = value;

        // The size is the text's encoded size plus the boolean's, the same two converters write
        // uses, so a caller can allocate first and then write.
        return (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(todoTick.getText())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(todoTick.getDone())
        );
    }

    @Override
    public void write(TodoTick value, ByteBuffer buf) {
        TodoTick todoTick = value;

        FfiConverterString.INSTANCE.write(todoTick.getText(), buf);
        FfiConverterBoolean.INSTANCE.write(todoTick.getDone(), buf);
    }
}
