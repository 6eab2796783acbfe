#!/usr/bin/env python3
# Placeholder-icon generator (stand-in for missing art): writes one solid shape per PNG into res.
# Run from anywhere: python3 build/tools/make_icons.py
import os, struct, zlib

RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'src', 'main', 'res')
RED, GREY, GREEN = 'FF2743', 'BBBBBB', '2DBE60'

def inside(shape, x, y, n):
    c, r = (n - 1) / 2, n / 2 - 0.5
    if shape == 'circle':
        return (x - c) ** 2 + (y - c) ** 2 <= r * r
    if shape == 'square':
        return True
    if shape == 'round':  # rounded square, corner radius n/5
        k = n / 5
        dx, dy = max(k - x, x - (n - 1 - k), 0), max(k - y, y - (n - 1 - k), 0)
        return dx * dx + dy * dy <= k * k
    # triangles pointing up / down / left / right
    u, v = {'up': (y, x), 'down': (n - 1 - y, x), 'left': (x, y), 'right': (n - 1 - x, y)}[shape]
    return abs(v - c) <= u / 2

def png(path, shape, rgb, n=72):
    col = bytes.fromhex(rgb) + b'\xff'
    rows = b''.join(b'\0' + b''.join(col if inside(shape, x, y, n) else b'\0\0\0\0' for x in range(n))
                    for y in range(n))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', n, n, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)

ICONS = {
    # mine menu (8)
    'mine_func_renzheng': ('round', '3F8CFF'), 'mine_func_chongzhi': ('circle', 'FF9F1C'),
    'mine_func_gongzhonghao': ('round', GREEN), 'mine_func_wenti': ('circle', '8E6CFF'),
    'mine_func_kefu': ('round', '00B8D4'), 'mine_func_hezuo': ('circle', 'FF5A8C'),
    'mine_func_orderlist': ('round', 'FFC400'), 'mine_func_shezhi': ('circle', '607D8B'),
    # push-rule conditions (12)
    'youshebao': ('circle', '3F8CFF'), 'gongjijin': ('round', 'FF9F1C'), 'youfangchan': ('up', GREEN),
    'youchechan': ('square', '8E6CFF'), 'youbaodan': ('circle', '00B8D4'), 'weilidai': ('round', 'FF5A8C'),
    'zhimaafen': ('up', '1E88E5'), 'xinyongka': ('square', 'FFC400'), 'shangbanzu': ('circle', '795548'),
    'qiyezhu': ('round', '607D8B'), 'xianjin': ('up', 'E65100'), 'daka': ('square', '009688'),
    # state pairs
    'jian_1': ('circle', GREY), 'jian_2': ('circle', RED),
    'radio_button': ('circle', RED), 'radio_button_unselect': ('circle', GREY),
    'icon_agreement_true': ('round', RED), 'icon_agreement_no': ('round', GREY),
    'icon_auth_check_pass': ('circle', GREEN), 'icon_auth_check_processing': ('square', 'FF9F1C'),
    'icon_file_image': ('square', '3F8CFF'), 'icon_file_voice': ('circle', GREEN),
    'ic_coupon_used': ('circle', '9E9E9E'), 'ic_coupon_expired': ('square', '8D6E63'),
    'wancheng': ('circle', GREEN), 'common_back': ('left', '333333'),
    # placeholders
    'default_empty': ('square', 'E0E0E0', 144), 'icon_default_head': ('circle', 'CCCCCC', 144),
    'default_auth_laborcontract': ('round', 'BBDEFB', 144), 'default_auth_badgecard': ('round', 'C8E6C9', 144),
    'default_auth_logoq': ('round', 'FFE0B2', 144), 'default_auth_wechatdd': ('round', 'E1BEE7', 144),
    'default_auth_idcard_font': ('round', 'B3E5FC', 144), 'default_auth_idcard_back': ('round', 'FFCCBC', 144),
    'default_auth_idcard_hold': ('round', 'D7CCC8', 144),
    # layout-only icons
    'ic_add': ('round', RED), 'ic_delete': ('circle', '999999'), 'ic_call': ('circle', GREEN),
    'ic_loading': ('square', 'DDDDDD'), 'ic_close': ('circle', '666666'), 'ic_arrow_down': ('down', '999999'),
    'ic_arrow_right': ('right', 'BBBBBB'), 'ic_location': ('down', RED), 'ic_notice': ('round', 'FF9F1C'),
    'ic_search': ('circle', '888888'),
    # bottom tabs (selectors tab_home / tab_dispatch / tab_mine pick these)
    'tab_home_on': ('square', RED), 'tab_home_off': ('square', GREY),
    'tab_dispatch_on': ('up', RED), 'tab_dispatch_off': ('up', GREY),
    'tab_mine_on': ('circle', RED), 'tab_mine_off': ('circle', GREY),
}

for name, spec in ICONS.items():
    png(os.path.join(RES, 'drawable-xxhdpi', name + '.png'), *spec)
png(os.path.join(RES, 'mipmap-xxhdpi', 'ic_launcher.png'), 'round', RED, 144)
png(os.path.join(RES, 'mipmap-xxhdpi', 'ic_launcher_round.png'), 'circle', RED, 144)
