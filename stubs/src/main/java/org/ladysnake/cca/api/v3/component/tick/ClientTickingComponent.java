package org.ladysnake.cca.api.v3.component.tick;

import org.ladysnake.cca.api.v3.component.Component;

/** Stand-in for CCA's client ticking component: ticked with the client. */
public interface ClientTickingComponent extends Component {
    void clientTick();
}
