package org.ladysnake.cca.api.v3.component.sync;

import org.ladysnake.cca.api.v3.component.Component;

/** Stand-in for CCA's synced component: {@code ComponentKey.sync} copies it to the client. */
public interface AutoSyncedComponent extends Component {
}
