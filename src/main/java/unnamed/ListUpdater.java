/*
 * Collects list events into a shared list and publishes whether that list is non-empty. The
 * variant byte selects which event classes count. Add events are appended, remove events remove
 * the element held in their origin field, and any other event leaves the list unchanged. After
 * every call the LiveData receives true if the list has items and false otherwise.
 */
package unnamed;

import java.util.ArrayList;

public final class ListUpdater implements Function2 {
    public final byte variant;
    public final ArrayList items;
    public final MutableLiveData state;

    public ListUpdater(ArrayList arrayList, MutableLiveData mutableLiveData, byte variant) {
        this.variant = variant;
        this.items = arrayList;
        this.state = mutableLiveData;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableLiveData mutableLiveData = this.state;
        ArrayList arrayList = this.items;
        // Variants 1 and 0 have their own branches. Any other value takes the default branch,
        // whatever its position in the switch.
        switch (variant) {
            case 1:
                ListEvent listEvent = (ListEvent) obj;
                if (listEvent instanceof AddEventB) {
                    arrayList.add(listEvent);
                } else if (listEvent instanceof RemoveEventC) {
                    // remove(Object) drops the first element equal to the origin and does nothing
                    // if there is none.
                    arrayList.remove(((RemoveEventC) listEvent).origin);
                }
                break;
            default:
                ListEvent listEvent2 = (ListEvent) obj;
                if (listEvent2 instanceof AddEventC) {
                    arrayList.add(listEvent2);
                } else if (listEvent2 instanceof RemoveEventD) {
                    arrayList.remove(((RemoveEventD) listEvent2).origin);
                } else if (listEvent2 instanceof RemoveEventE) {
                    arrayList.remove(((RemoveEventE) listEvent2).origin);
                }
                break;
            case 0:
                ListEvent listEvent3 = (ListEvent) obj;
                if (listEvent3 instanceof AddEvent) {
                    arrayList.add(listEvent3);
                } else if (listEvent3 instanceof RemoveEventA) {
                    arrayList.remove(((RemoveEventA) listEvent3).origin);
                } else if (listEvent3 instanceof RemoveEventB) {
                    arrayList.remove(((RemoveEventB) listEvent3).origin);
                }
                break;
        }
        // Runs for every event, including ignored ones; removing the last item publishes false.
        mutableLiveData.setValue(Boolean.valueOf(!arrayList.isEmpty()));
        return unit;
    }
}
