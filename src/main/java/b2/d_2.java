package b2;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

/**
 * The connector's handler of data-collection default changes.
 */
public final class d_2 implements EventHandler<DataCollectionDefaultChange> {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    /** The measurement client (app.core.p_2) takes its parameters once, so a later change has nowhere to go. */
    @Override
    public void handle(Event<DataCollectionDefaultChange> event) {
    }
}
