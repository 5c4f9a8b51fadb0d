// Stand-in for Minecraft's ItemCameraTransforms.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType { FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND }
}
