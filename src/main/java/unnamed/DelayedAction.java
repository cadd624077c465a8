/*
 * Composable lambda that captures data, a modifier and a time in milliseconds. On each call it
 * passes them to u7.a, together with the composer and changed flags from w72.D(1), and returns the
 * unit value.
 */
package unnamed;

public final class DelayedAction implements u21 {

    public final ch2 data;
    public final l92 modifier;
    public final long timeMillis;

    public DelayedAction(ch2 data,l92 modifier,long timeMillis,int flags) {
        this.data = data;
        this.modifier = modifier;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object e(Object value, Object changed) {
        o31 composer = (o31)value;
        ((Integer)changed).getClass();

        int flags = w72.D(1);

        u7.a(data,modifier,timeMillis,composer,flags);
        return t14.a;
    }

}
